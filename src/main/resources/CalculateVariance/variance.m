function v = variance(x)
% Sample variance, per column for a matrix; text is read as numbers.
if ischar(x)
    x = str2num(x);
end
v = var(x);
end
